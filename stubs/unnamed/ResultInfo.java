package unnamed;

// Stands in for the ads' reward parcel (play-services-ads internal): a reward type and amount.
public final class ResultInfo {
    public final String type;
    public final int amount;

    public ResultInfo(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
