/*
 * One line of an order's detail list, which Gson fills from the getorderdetail reply through
 * SingleOrderData.detail. Gson binds each JSON key to the field with exactly the same name, so
 * renaming a field silently stops that key from being read, and a key missing from the reply
 * leaves its field null. Every value, including amounts, quantity, VAT and status flags, is kept
 * as text, so code that sums, compares or tests them must parse each one first and handle null or
 * non-numeric input. The getters and setters read and write the same public fields, so both ways
 * of access always see one value.
 */
package com.example.Models.SingleOrderDetails;

public class SingleOrderDetails {
    /**
     * Each field name doubles as its JSON key, so spelling and underscores must match the server's
     * keys exactly.
     */
    public String orderid;
    public String table_number;
    public String waiter_name;
    public String category;
    public String productname;
    public String optional_name;
    public String additional_text;
    /**
     * Quantity is text here; an item quantity of 2 arrives as the string 2 and must be parsed
     * before any arithmetic.
     */
    public String quantity;
    public String product_amt;
    /**
     * The three amount fields are independent strings; nothing in this class relates them or
     * checks that they add up, so any total has to be worked out by the caller.
     */
    public String calculate_amt;
    public String amount;
    /**
     * Discount and tip are held as received, with no sign or range check, so an empty or null
     * value reaches the caller unchanged.
     */
    public String discount;
    public String extraTip;
    public String transactionid;
    public String merchantid;
    public String payment_type;
    public String order_by;
    public String order_counter;
    /**
     * The refund value is separate from the two refund-related amounts further down; this class
     * keeps them apart and never derives one from another.
     */
    public String refund_amount;
    public String item_size;
    public String item_type;
    public String subproductstatus;
    /**
     * Gson matches this field only under this exact spelling, and the accessors below use the same
     * spelling.
     */
    public String subProductExtraIems;
    /**
     * VAT text and the without_vat text are stored separately, so a net or gross figure must be
     * read from whichever field the server filled.
     */
    public String vat;
    public String customer;
    /**
     * Extra items arrive as one string; any list structure inside it has to be split or parsed by
     * the caller.
     */
    public String extra_items;
    public String message;
    public String paid_type;
    public String internalMessage;
    public String externalMessage;
    public String kot_number;
    /**
     * Date and timestamp are both plain text with no parsing here, so their format is whatever the
     * server sends.
     */
    public String date;
    public String timestamp;
    public String auto_invoice;
    public String ref_order;
    public String without_vat;
    public String actual_orderid;
    public String manual_refund_status;

    /**
     * These fields hold values as received and are never read or changed by the code in this
     * class.
     */
    public String economic_voucher;
    public String sale_status;
    public String emp_id;
    public String cd_id;
    /**
     * Signature, key version and certificate data are opaque strings, passed through with no
     * decoding or validation.
     */
    public String signature;
    public String keyVersion;

    public String certificateData;
    public String ai_id;
    public String print_status;

    /**
     * Both amounts are text, so comparing what is owed with what was paid needs numeric parsing
     * first; a plain string comparison would rank 9.00 above 10.00.
     */
    public String amountneedtorefund;
    public String amountcustomerpaid;
    public String refid;
    public String order_type;
    /**
     * Each setter stores its argument unchanged, so null or empty text is kept just as given.
     */
    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getRefid() {
        return refid;
    }

    /**
     * Getters return the field as it was last set, whether by Gson or by a setter, and return null
     * if neither has set it.
     */
    public String getOrderid() {
        return orderid;
    }

    /**
     * Setters change this instance in place, so any list that holds it, such as
     * SingleOrderData.detail, sees the new value at once.
     */
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTable_number() {
        return table_number;
    }

    public void setTable_number(String table_number) {
        this.table_number = table_number;
    }

    public String getWaiter_name() {
        return waiter_name;
    }

    public void setWaiter_name(String waiter_name) {
        this.waiter_name = waiter_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getOptional_name() {
        return optional_name;
    }

    public void setOptional_name(String optional_name) {
        this.optional_name = optional_name;
    }

    public String getAdditional_text() {
        return additional_text;
    }

    public void setAdditional_text(String additional_text) {
        this.additional_text = additional_text;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProduct_amt() {
        return product_amt;
    }

    public void setProduct_amt(String product_amt) {
        this.product_amt = product_amt;
    }

    public String getCalculate_amt() {
        return calculate_amt;
    }

    public void setCalculate_amt(String calculate_amt) {
        this.calculate_amt = calculate_amt;
    }

    /**
     * The amount getter and setter do no formatting or rounding; the text round-trips exactly.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getExtraTip() {
        return extraTip;
    }

    public void setExtraTip(String extraTip) {
        this.extraTip = extraTip;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getMerchantid() {
        return merchantid;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getOrder_counter() {
        return order_counter;
    }

    public void setOrder_counter(String order_counter) {
        this.order_counter = order_counter;
    }

    /**
     * Returns the refund text untouched; an absent key in the reply shows up here as null rather
     * than zero.
     */
    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getItem_size() {
        return item_size;
    }

    public void setItem_size(String item_size) {
        this.item_size = item_size;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getSubproductstatus() {
        return subproductstatus;
    }

    public void setSubproductstatus(String subproductstatus) {
        this.subproductstatus = subproductstatus;
    }


    public String getSubProductExtraIems() {
        return subProductExtraIems;
    }

    /**
     * The setter keeps the field's spelling so that a value set here is written back under the
     * same key if this object is serialized again.
     */
    public void setSubProductExtraIems(String subProductExtraIems) {
        this.subProductExtraIems = subProductExtraIems;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getExtra_items() {
        return extra_items;
    }

    public void setExtra_items(String extra_items) {
        this.extra_items = extra_items;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getInternalMessage() {
        return internalMessage;
    }

    public void setInternalMessage(String internalMessage) {
        this.internalMessage = internalMessage;
    }

    public String getExternalMessage() {
        return externalMessage;
    }

    public void setExternalMessage(String externalMessage) {
        this.externalMessage = externalMessage;
    }

    public String getKot_number() {
        return kot_number;
    }

    public void setKot_number(String kot_number) {
        this.kot_number = kot_number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAuto_invoice() {
        return auto_invoice;
    }

    public void setAuto_invoice(String auto_invoice) {
        this.auto_invoice = auto_invoice;
    }

    public String getRef_order() {
        return ref_order;
    }

    public void setRef_order(String ref_order) {
        this.ref_order = ref_order;
    }

    public String getWithout_vat() {
        return without_vat;
    }

    public void setWithout_vat(String without_vat) {
        this.without_vat = without_vat;
    }

    /**
     * The actual order id is a separate field from orderid; neither accessor reads or changes the
     * other.
     */
    public String getActual_orderid() {
        return actual_orderid;
    }

    public void setActual_orderid(String actual_orderid) {
        this.actual_orderid = actual_orderid;
    }

    public String getManual_refund_status() {
        return manual_refund_status;
    }

    public void setManual_refund_status(String manual_refund_status) {
        this.manual_refund_status = manual_refund_status;
    }

    public String getEconomic_voucher() {
        return economic_voucher;
    }

    public void setEconomic_voucher(String economic_voucher) {
        this.economic_voucher = economic_voucher;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getCd_id() {
        return cd_id;
    }

    public void setCd_id(String cd_id) {
        this.cd_id = cd_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public String getCertificateData() {
        return certificateData;
    }

    public void setCertificateData(String certificateData) {
        this.certificateData = certificateData;
    }

    public String getAi_id() {
        return ai_id;
    }

    public void setAi_id(String ai_id) {
        this.ai_id = ai_id;
    }

    public String getPrint_status() {
        return print_status;
    }

    public void setPrint_status(String print_status) {
        this.print_status = print_status;
    }

    public String getAmountneedtorefund() {
        return amountneedtorefund;
    }

    /**
     * Takes the amount as text, so a caller that computes a refund must format the number itself
     * before setting it.
     */
    public void setAmountneedtorefund(String amountneedtorefund) {
        this.amountneedtorefund = amountneedtorefund;
    }

    public String getAmountcustomerpaid() {
        return amountcustomerpaid;
    }

    public void setAmountcustomerpaid(String amountcustomerpaid) {
        this.amountcustomerpaid = amountcustomerpaid;
    }

    public String getOrder_type() {
        return order_type;
    }

    /**
     * Order type is free text; no fixed set of values is enforced here.
     */
    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
