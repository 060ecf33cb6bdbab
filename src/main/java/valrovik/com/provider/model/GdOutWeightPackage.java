/*
 * Response model with a list of GDPackage entries, two float ratios and three int minimum weights.
 * getCurrentPackageMinWeight chooses one of those minimum weights from a transport mode code, so
 * callers get the matching limit without knowing which field applies.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdOutWeightPackage extends HttpBaseResponse {

    private float exchangeRatio;

    /**
     * Parsed through CustomCollectionTypeAdapterFactory, like the other annotated lists.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<GDPackage> list;

    private int packageEPMinWeight;

    private int packageHKMinWeight;

    private int packageMinWeight;

    private float weightRatio;

    /**
     * Codes 4000, 4100 and 4200 return packageHKMinWeight, and 1600 returns packageEPMinWeight.
     * Any other code, including 0 or an unknown value, falls back to packageMinWeight. The chosen
     * int is widened to float, so transportMode 4100 with packageHKMinWeight 500 returns 500.0.
     */
    public float getCurrentPackageMinWeight(int transportMode) {
        float packageMinWeight;
        switch (transportMode){
            case 4000:
            case 4100:
            case 4200:
                packageMinWeight = getPackageHKMinWeight();break;
            case 1600:
                packageMinWeight = getPackageEPMinWeight();break;
            default:
                packageMinWeight = getPackageMinWeight();break;
        }
        return packageMinWeight;
    }

    public float getExchangeRatio() {
        return exchangeRatio;
    }

    public List<GDPackage> getList() {
        return list;
    }

    public int getPackageEPMinWeight() {
        return packageEPMinWeight;
    }

    public int getPackageHKMinWeight() {
        return packageHKMinWeight;
    }

    public int getPackageMinWeight() {
        return packageMinWeight;
    }

    public float getWeightRatio() {
        return weightRatio;
    }

    public void setExchangeRatio(float exchangeRatio) {
        this.exchangeRatio = exchangeRatio;
    }

    public void setList(List<GDPackage> list) {
        this.list = list;
    }

    public void setPackageEPMinWeight(int packageEPMinWeight) {
        this.packageEPMinWeight = packageEPMinWeight;
    }

    public void setPackageHKMinWeight(int packageHKMinWeight) {
        this.packageHKMinWeight = packageHKMinWeight;
    }

    public void setPackageMinWeight(int packageMinWeight) {
        this.packageMinWeight = packageMinWeight;
    }

    public void setWeightRatio(float weightRatio) {
        this.weightRatio = weightRatio;
    }
}
