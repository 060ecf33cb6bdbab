package valrovik.com.provider.http.response;

import java.util.List;

/**
 * A purchasable spec of a site product: its name, price breakdown and the buttons the site
 * offers for it (type 5000 is "add to cart"; status 3000 means it can be used).
 */
public class SiteDetailProductSpec {
    private String specName;
    /** The spec's product id at the source site. */
    private String spid;

    public String getSpid() {
        return spid;
    }
    private SiteDetailArticlePriceModal articlePriceModal;
    private List<SiteDetailButton> buttonList;

    public String getSpecName() {
        return specName;
    }

    public SiteDetailArticlePriceModal getArticlePriceModal() {
        return articlePriceModal;
    }

    public List<SiteDetailButton> getButtonList() {
        return buttonList;
    }

    /**
     * A button of a spec.
     */
    public static class SiteDetailButton {
        private Integer buttonType;
        private Integer buttonStatus;
        private String buttonText;

        public Integer getButtonType() {
            return buttonType;
        }

        public Integer getButtonStatus() {
            return buttonStatus;
        }

        public String getButtonText() {
            return buttonText;
        }
    }
}
