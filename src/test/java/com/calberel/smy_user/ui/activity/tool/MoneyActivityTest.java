package com.calberel.smy_user.ui.activity.tool;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calberel.smy_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The currency converter (汇率) asks the exchange-rate server, here the stand-in, for the rate from
 * yuan to baht and converts the amount typed.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    @Test
    public void anAmountInYuanIsShownInBaht() throws Exception {
        startBackend();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        TextView rate = money.findViewById(R.id.tv_rate);
        waitFor(() -> rate.getText().toString().startsWith("汇率为"));
        ((EditText) money.findViewById(R.id.editText)).setText("100");

        assertEquals("汇率为： 4.9000", rate.getText().toString());
        assertEquals("490.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    @Test
    public void anAmountTypedFromItsPointIsConverted() throws Exception {
        startBackend();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        TextView rate = money.findViewById(R.id.tv_rate);
        waitFor(() -> rate.getText().toString().startsWith("汇率为"));
        EditText amount = money.findViewById(R.id.editText);
        amount.append(".");
        assertEquals("0.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
        amount.append("5");

        assertEquals("2.45", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }

    @Test
    public void aCurrencyPickedFromTheListIsConvertedTo() throws Exception {
        startBackend();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        TextView rate = money.findViewById(R.id.tv_rate);
        waitFor(() -> rate.getText().toString().startsWith("汇率为"));
        money.findViewById(R.id.ll_line2).performClick();
        Intent pick = shadowOf(money).getNextStartedActivityForResult().intent;
        CountryList list = Robolectric.buildActivity(CountryList.class, pick).setup().get();
        ListView currencies = list.findViewById(R.id.lv_language_list);
        currencies.performItemClick(null, 2, 2);   // 印尼盾 IDR
        ShadowActivity picked = shadowOf(list);
        shadowOf(money).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        waitFor(() -> rate.getText().toString().equals("汇率为： 2250.0000"));
        ((EditText) money.findViewById(R.id.editText)).setText("100");

        assertEquals("印尼盾 IDR", ((TextView) money.findViewById(R.id.tv_to)).getText().toString());
        assertEquals("225000.00", ((TextView) money.findViewById(R.id.tv_to_num)).getText().toString());
    }
}
