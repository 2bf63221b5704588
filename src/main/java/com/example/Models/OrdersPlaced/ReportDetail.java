/*
 * Start and end of the report period, kept as Strings.
 */
package com.example.Models.OrdersPlaced;

public class ReportDetail {
    public String startDateAndTime;
    public String endDateAndTime;
}
