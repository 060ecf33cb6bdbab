package valrovik.com.provider.model;

/**
 * Currencies of prices, with the code the server uses for each.
 */
public enum CurrencyType {
    人民币("1000"),
    日元("2000");

    private final String value;

    CurrencyType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
