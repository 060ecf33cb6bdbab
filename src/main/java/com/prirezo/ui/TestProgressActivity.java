/*
 * Shows, for a weight picked on a seek bar, the cheapest per-unit price among several carriers'
 * tiered price tables parsed from an embedded JSON string. onCreate parses the JSON into a map
 * from carrier name to tier list, then builds one radio button per carrier, keeping buttons and
 * names in parallel so index i means the same carrier in both. Each seek bar change turns the
 * progress into a weight and asks findCheapest for the best carrier among the checked buttons, or
 * among all of them when none is checked. The weight, carrier and price are then written into the
 * text view.
 */
package com.prirezo.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.GDPrice;

public class TestProgressActivity extends BaseActivity {
    @BindView(R.id.true_price)
    TextView truePrice;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.radio_parent)
    LinearLayout radioParent;
    /**
     * Carrier name to its tiers, each a weight cap with its price; filled once in onCreate from
     * priceJson.
     */
    private Map<String, List<GDPrice>> pricesByCarrier;
    private List<GDPrice> prices;
    /**
     * Keys of pricesByCarrier in key-set order; position i names the carrier shown by
     * radioButtons[i], and findCheapest relies on that pairing.
     */
    private List<String> carrierNames;
    /**
     * One button per carrier, sized from the map. The buttons are not in a RadioGroup, so several
     * can be checked at once and each checked one joins the comparison.
     */
    private RadioButton[] radioButtons;

    /**
     * Maps each carrier name to an array of tiers in ascending wtCaps order. priceFor depends on
     * that order because it stops at the first cap that fits.
     */
    String priceJson = "{\"日本邮政航空便\":[{\"wtCaps\":500,\"wtCapsPrice\":2100},{\"wtCaps\":1000,\"wtCapsPrice\":2700},{\"wtCaps\":1500,\"wtCapsPrice\":3300},{\"wtCaps\":2000,\"wtCapsPrice\":3900},{\"wtCaps\":2500,\"wtCapsPrice\":4500},{\"wtCaps\":3000,\"wtCapsPrice\":5100},{\"wtCaps\":3500,\"wtCapsPrice\":5700},{\"wtCaps\":4000,\"wtCapsPrice\":6300},{\"wtCaps\":4500,\"wtCapsPrice\":6900},{\"wtCaps\":5000,\"wtCapsPrice\":7500},{\"wtCaps\":5500,\"wtCapsPrice\":8000},{\"wtCaps\":6000,\"wtCapsPrice\":8500},{\"wtCaps\":6500,\"wtCapsPrice\":9000},{\"wtCaps\":7000,\"wtCapsPrice\":9500},{\"wtCaps\":7500,\"wtCapsPrice\":10000},{\"wtCaps\":8000,\"wtCapsPrice\":10500},{\"wtCaps\":8500,\"wtCapsPrice\":11000},{\"wtCaps\":9000,\"wtCapsPrice\":11500},{\"wtCaps\":9500,\"wtCapsPrice\":12000},{\"wtCaps\":10000,\"wtCapsPrice\":12500},{\"wtCaps\":11000,\"wtCapsPrice\":13200},{\"wtCaps\":12000,\"wtCapsPrice\":13900},{\"wtCaps\":13000,\"wtCapsPrice\":14600},{\"wtCaps\":14000,\"wtCapsPrice\":15300},{\"wtCaps\":15000,\"wtCapsPrice\":16000},{\"wtCaps\":16000,\"wtCapsPrice\":16700},{\"wtCaps\":17000,\"wtCapsPrice\":17400},{\"wtCaps\":18000,\"wtCapsPrice\":18100},{\"wtCaps\":19000,\"wtCapsPrice\":18800},{\"wtCaps\":20000,\"wtCapsPrice\":19500},{\"wtCaps\":21000,\"wtCapsPrice\":20200},{\"wtCaps\":22000,\"wtCapsPrice\":20900},{\"wtCaps\":23000,\"wtCapsPrice\":21600},{\"wtCaps\":24000,\"wtCapsPrice\":22300},{\"wtCaps\":25000,\"wtCapsPrice\":23000},{\"wtCaps\":26000,\"wtCapsPrice\":23700},{\"wtCaps\":27000,\"wtCapsPrice\":24400},{\"wtCaps\":28000,\"wtCapsPrice\":25100},{\"wtCaps\":29000,\"wtCapsPrice\":25800},{\"wtCaps\":30000,\"wtCapsPrice\":26500}],\"日本邮政EMS\":[{\"wtCaps\":500,\"wtCapsPrice\":1400},{\"wtCaps\":600,\"wtCapsPrice\":1540},{\"wtCaps\":700,\"wtCapsPrice\":1680},{\"wtCaps\":800,\"wtCapsPrice\":1820},{\"wtCaps\":900,\"wtCapsPrice\":1960},{\"wtCaps\":1000,\"wtCapsPrice\":2100},{\"wtCaps\":1250,\"wtCapsPrice\":2400},{\"wtCaps\":1500,\"wtCapsPrice\":2700},{\"wtCaps\":1750,\"wtCapsPrice\":3000},{\"wtCaps\":2000,\"wtCapsPrice\":3300},{\"wtCaps\":2500,\"wtCapsPrice\":3800},{\"wtCaps\":3000,\"wtCapsPrice\":4300},{\"wtCaps\":3500,\"wtCapsPrice\":4800},{\"wtCaps\":4000,\"wtCapsPrice\":5300},{\"wtCaps\":4500,\"wtCapsPrice\":5800},{\"wtCaps\":5000,\"wtCapsPrice\":6300},{\"wtCaps\":5500,\"wtCapsPrice\":6800},{\"wtCaps\":6000,\"wtCapsPrice\":7300},{\"wtCaps\":7000,\"wtCapsPrice\":8100},{\"wtCaps\":8000,\"wtCapsPrice\":8900},{\"wtCaps\":9000,\"wtCapsPrice\":9700},{\"wtCaps\":10000,\"wtCapsPrice\":10500},{\"wtCaps\":11000,\"wtCapsPrice\":11300},{\"wtCaps\":12000,\"wtCapsPrice\":12100},{\"wtCaps\":13000,\"wtCapsPrice\":12900},{\"wtCaps\":14000,\"wtCapsPrice\":13700},{\"wtCaps\":15000,\"wtCapsPrice\":14500},{\"wtCaps\":16000,\"wtCapsPrice\":15300},{\"wtCaps\":17000,\"wtCapsPrice\":16100},{\"wtCaps\":18000,\"wtCapsPrice\":16900},{\"wtCaps\":19000,\"wtCapsPrice\":17700},{\"wtCaps\":20000,\"wtCapsPrice\":18500},{\"wtCaps\":21000,\"wtCapsPrice\":19300},{\"wtCaps\":22000,\"wtCapsPrice\":20100},{\"wtCaps\":23000,\"wtCapsPrice\":20900},{\"wtCaps\":24000,\"wtCapsPrice\":21700},{\"wtCaps\":25000,\"wtCapsPrice\":22500},{\"wtCaps\":26000,\"wtCapsPrice\":23300},{\"wtCaps\":27000,\"wtCapsPrice\":24100},{\"wtCaps\":28000,\"wtCapsPrice\":24900},{\"wtCaps\":29000,\"wtCapsPrice\":25700},{\"wtCaps\":30000,\"wtCapsPrice\":26500}],\"海运(船便)\":[{\"wtCaps\":1000,\"wtCapsPrice\":1700},{\"wtCaps\":2000,\"wtCapsPrice\":2100},{\"wtCaps\":3000,\"wtCapsPrice\":2500},{\"wtCaps\":4000,\"wtCapsPrice\":2900},{\"wtCaps\":5000,\"wtCapsPrice\":3300},{\"wtCaps\":6000,\"wtCapsPrice\":3700},{\"wtCaps\":7000,\"wtCapsPrice\":4100},{\"wtCaps\":8000,\"wtCapsPrice\":4500},{\"wtCaps\":9000,\"wtCapsPrice\":4900},{\"wtCaps\":10000,\"wtCapsPrice\":5300},{\"wtCaps\":11000,\"wtCapsPrice\":5600},{\"wtCaps\":12000,\"wtCapsPrice\":5900},{\"wtCaps\":13000,\"wtCapsPrice\":6200},{\"wtCaps\":14000,\"wtCapsPrice\":6500},{\"wtCaps\":15000,\"wtCapsPrice\":6800},{\"wtCaps\":16000,\"wtCapsPrice\":7100},{\"wtCaps\":17000,\"wtCapsPrice\":7400},{\"wtCaps\":18000,\"wtCapsPrice\":7700},{\"wtCaps\":19000,\"wtCapsPrice\":8000},{\"wtCaps\":20000,\"wtCapsPrice\":8300},{\"wtCaps\":21000,\"wtCapsPrice\":8600},{\"wtCaps\":22000,\"wtCapsPrice\":8900},{\"wtCaps\":23000,\"wtCapsPrice\":9200},{\"wtCaps\":24000,\"wtCapsPrice\":9500},{\"wtCaps\":25000,\"wtCapsPrice\":9800},{\"wtCaps\":26000,\"wtCapsPrice\":10100},{\"wtCaps\":27000,\"wtCapsPrice\":10400},{\"wtCaps\":28000,\"wtCapsPrice\":10700},{\"wtCaps\":29000,\"wtCapsPrice\":11000},{\"wtCaps\":30000,\"wtCapsPrice\":11300}],\"标准航空件(SAL)\":[{\"wtCaps\":1000,\"wtCapsPrice\":2200},{\"wtCaps\":2000,\"wtCapsPrice\":2900},{\"wtCaps\":3000,\"wtCapsPrice\":3600},{\"wtCaps\":4000,\"wtCapsPrice\":4300},{\"wtCaps\":5000,\"wtCapsPrice\":5000},{\"wtCaps\":6000,\"wtCapsPrice\":5600},{\"wtCaps\":7000,\"wtCapsPrice\":6200},{\"wtCaps\":8000,\"wtCapsPrice\":6800},{\"wtCaps\":9000,\"wtCapsPrice\":7400},{\"wtCaps\":10000,\"wtCapsPrice\":8000},{\"wtCaps\":11000,\"wtCapsPrice\":8400},{\"wtCaps\":12000,\"wtCapsPrice\":8800},{\"wtCaps\":13000,\"wtCapsPrice\":9200},{\"wtCaps\":14000,\"wtCapsPrice\":9600},{\"wtCaps\":15000,\"wtCapsPrice\":10000},{\"wtCaps\":16000,\"wtCapsPrice\":10400},{\"wtCaps\":17000,\"wtCapsPrice\":10800},{\"wtCaps\":18000,\"wtCapsPrice\":11200},{\"wtCaps\":19000,\"wtCapsPrice\":11600},{\"wtCaps\":20000,\"wtCapsPrice\":12000},{\"wtCaps\":21000,\"wtCapsPrice\":12400},{\"wtCaps\":22000,\"wtCapsPrice\":12800},{\"wtCaps\":23000,\"wtCapsPrice\":13200},{\"wtCaps\":24000,\"wtCapsPrice\":13600},{\"wtCaps\":25000,\"wtCapsPrice\":14000},{\"wtCaps\":26000,\"wtCapsPrice\":14400},{\"wtCaps\":27000,\"wtCapsPrice\":14800},{\"wtCaps\":28000,\"wtCapsPrice\":15200},{\"wtCaps\":29000,\"wtCapsPrice\":15600},{\"wtCaps\":30000,\"wtCapsPrice\":16000}]}";

    /**
     * Also true for an empty array; findCheapest treats that case as "compare every carrier"
     * rather than "compare none".
     */
    private boolean isNoneChecked() {
        for (RadioButton radioButton : radioButtons) {
            if (radioButton.isChecked()) return false;
        }
        return true;
    }

    // Price of the first tier whose cap meets or exceeds the weight, spread over the weight; -1 if no tier fits
    private float priceFor(int weight, List<GDPrice> prices) {
        // The scan stops at the first fitting tier, and ascending caps make that the smallest
        // fitting one. For example, weight 1100 on the SAL table passes cap 1000 and stops at cap
        // 2000.
        for (int i = 0; i < prices.size(); i++) {
            GDPrice gdPrice = prices.get(i);
            // A weight equal to a cap falls into that tier. The factor 50 * 0.06 is 3. For
            // example, weight 600 on the EMS table uses the 600 tier at 1540, giving
            // 1540 * 3 / 600 = 7.7.
            if (weight <= gdPrice.getWtCaps()) return gdPrice.getWtCapsPrice() * 50.0f * 0.06f / weight;
        }
        // Every table ends at a cap of 30000, so any weight above 30000 returns -1.
        return -1;
    }

    /**
     * Returns {price as a boxed Float, carrier name}. A price of -1 with an empty name means no
     * carrier was compared. When any button is checked, unchecked ones are skipped; when none is,
     * all carriers are compared.
     */
    private Object[] findCheapest(int weight) {
        String carrier = "";
        float truePrice = -1;
        boolean isNoneChecked = isNoneChecked();
        for (int i = 0; i < radioButtons.length; i++) {
            if (!radioButtons[i].isChecked() && !isNoneChecked) continue;
            float currentPrice = priceFor(weight, pricesByCarrier.get(carrierNames.get(i)));
            // The -1 start value marks "nothing yet", so the first compared carrier is always
            // taken. Later carriers replace it only when strictly cheaper, so a tie keeps the
            // earlier index. Example at weight 1000: air 8.1, EMS 6.3, sea 5.1 and SAL 6.6, so sea
            // wins when all are compared.
            if (-1 == truePrice || currentPrice < truePrice) {
                carrier = carrierNames.get(i);
                truePrice = currentPrice;
            }
        }
        return new Object[]{truePrice, carrier};
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter, so null is handed back to BaseActivity.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_test_progress);

        // The anonymous TypeToken subclass keeps the full generic type Map<String, List<GDPrice>>,
        // which a plain class literal loses to erasure, so the values parse as GDPrice lists.
        pricesByCarrier = new Gson().fromJson(priceJson, new TypeToken<Map<String, List<GDPrice>>>() {
        }.getType());

        radioButtons = new RadioButton[pricesByCarrier.size()];
        // Built from the same map right after sizing the array, so names and buttons have equal
        // length and share indexes.
        carrierNames = new ArrayList<>(pricesByCarrier.keySet());
        for (int i = 0; i < carrierNames.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(carrierNames.get(i));
            // No check listener is attached, so changing which buttons are checked updates the
            // price only on the next seek bar move.
            radioParent.addView(radioButton);
            radioButtons[i] = radioButton;
        }
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long startTime = System.currentTimeMillis();
                // Progress 0 maps to weight 50, which keeps the divisor in priceFor above zero.
                int weight = progress + 50;
                Object[] results = findCheapest(weight);
                // Measures only the findCheapest call.
                Logger.e("TestProgressActivity", "process time: " + (System.currentTimeMillis() - startTime) + " ms");
                // The cast unboxes the Float in results[0], and results[1] holds the carrier name;
                // the weight is passed as a string.
                truePrice.setText(String.format(getString(R.string.s_50_s), String.valueOf(weight), results[1], (float) results[0]));
            }

            // Only progress changes trigger a lookup, so touch start and stop do nothing.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
