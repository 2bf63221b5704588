/*
 * Login screen: it reads the username and password fields and sends them as LoginDetails through
 * an anonymous MakeRequest, whose overridden sendResponse handles the reply. On a "200" code it
 * stores the licence key and default payment and print settings in PreferenceServices, then opens
 * HomeActivity with the list of device machine ids. Any other code shows the server's message as a
 * toast. onCreate calls init before setting the click listener, because init fills the view fields
 * and the CommonFunction helper that onClick and postData need.
 */
package com.example.fam;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.example.Models.UserDetails.LoginDetails;
import com.example.apiCalling.MakeRequest;
import com.example.commonfunction.CommonFunction;
import com.example.preference.Preference;
import com.example.preference.PreferenceServices;
import com.example.utils.Constants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText username, password;
    private final Context context = this;
    private AppCompatButton loginButton;
    private MakeRequest mk;
    private CommonFunction commonFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        init();
        loginButton.setOnClickListener(this);


    }

    private void init() {
        commonFunction = new CommonFunction(context);
        // PreferenceServices.init runs here, before every instance() call in this class, including
        // those in the response callback; RANDOMCLICK is reset each time the screen is created.
        PreferenceServices.init(context);
        PreferenceServices.instance().saveCommonPrefer(Preference.RANDOMCLICK, "");
        username = findViewById(R.id.usernameEditText);
        password = findViewById(R.id.passwordEditText);
        loginButton = findViewById(R.id.loginButton);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String UserName, Password;
        if (id == R.id.loginButton) {
            // Both values are trimmed, so "  bob " becomes "bob", and a password of only spaces
            // becomes empty and leads to the toast instead of a request.
            UserName = username.getText().toString().trim();
            Password = password.getText().toString().trim();
            if (!UserName.isEmpty() && !Password.isEmpty()) {
                postData(UserName, Password);
            } else {
                commonFunction.CustomToast("Please enter the credentials");
            }
        }
    }

    private void postData(String UserName, String Password) {
        LoginDetails details = new LoginDetails(UserName, Password);
        mk = new MakeRequest(context) {
            @Override
            public void sendResponse(boolean isSuccessful, JSONObject jObj) {
                // When isSuccessful is false the callback does nothing, so no toast or navigation
                // follows.
                if (isSuccessful) {
                    try {
                        CommonFunction.printLog(LoginActivity.class,jObj.toString());
                        // getString coerces the value, so a numeric 200 and the string " 200" both
                        // match after the trim; a missing code key throws and lands in the catch.
                        if (jObj.getString("code").trim().equals("200")) {
                            JSONObject jObject = jObj.getJSONObject("detail");
                            PreferenceServices.instance().saveCommonPrefer(Preference.LICENSE, jObject.getString("licKey"));
                            PreferenceServices.instance().saveCommonPrefer(Preference.PAYMENT, "cash");
                            PreferenceServices.instance().saveCommonPrefer(Preference.PRINT, "n");
                            // The licence and defaults are already saved at this point, so a reply
                            // without a devices array keeps them but does not open HomeActivity.
                            JSONArray jsonArray = jObj.getJSONArray("devices");
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String machineId = jsonObject.getString("machineId");
                                // For devices [{machineId:"M1"},{machineId:"M2"}] the list becomes
                                // ["M1","M2"], which is passed under the key "device".
                                arrayList.add(machineId);
                            }
                            Bundle extras = new Bundle();
                            extras.putStringArrayList("device", arrayList);
                            CommonFunction.setIntent(LoginActivity.this.context, HomeActivity.class, extras, true);
                        } else {
                            Toast.makeText(LoginActivity.this, jObj.getString("message"), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        mk.sendLoginRequest(Constants.BASEURL, details);
    }
}
