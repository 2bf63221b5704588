package com.example.commonfunction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.fam.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

/**
 * Helpers shared by the screens: the custom toast, logging, starting a screen and formatting.
 */
public class CommonFunction {
    private final Context context;

    public CommonFunction(Context context) {
        this.context = context;
    }

    /**
     * Shows message on the toast layout.
     */
    public void CustomToast(String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast, null);
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Logs message, which may be null, under the class's simple name.
     */
    public static void printLog(Class<?> cls, Object message) {
        Log.d(cls.getSimpleName(), String.valueOf(message));
    }

    /**
     * Starts target with extras; finish closes the calling activity.
     */
    public static void setIntent(Context context, Class<?> target, Bundle extras, boolean finish) {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Turns the server's "yyyy-MM-dd HH:mm:ss" order date into "dd-MM-yyyy HH:mm". Text in
     * another form is returned as it is.
     */
    public static String parseDateToDMY(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A random number from min up to, but not including, max.
     */
    public static int getRandomNumberUsingNextInt(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }
}
