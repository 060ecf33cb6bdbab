/*
 * Holds five boolean display flags, each read and written through a plain getter and setter, and
 * extends HttpBaseResponse so it can be handled as a response type. An instance is built either
 * with the no-argument constructor, which leaves every flag false, or with the five-argument
 * constructor, which sets all five at once. GroupDeliveryItem keeps one of these as its
 * showOptions.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GdShowOption extends HttpBaseResponse {
    private boolean showCompletedCount;
    private boolean showPast90DayCost;
    private boolean showRegDate;
    /**
     * The only flag here named for hiding rather than showing, so its default of false has the
     * opposite sense to the default of the others.
     */
    private boolean hideLogistics;
    private boolean showUnprocessedCount;

    public boolean isHideLogistics() {
        return hideLogistics;
    }

    public boolean isShowCompletedCount() {
        return showCompletedCount;
    }

    public boolean isShowPast90DayCost() {
        return showPast90DayCost;
    }

    public boolean isShowRegDate() {
        return showRegDate;
    }

    public boolean isShowUnprocessedCount() {
        return showUnprocessedCount;
    }

    public void setHideLogistics(boolean hideLogistics) {
        this.hideLogistics = hideLogistics;
    }

    public void setShowCompletedCount(boolean showCompletedCount) {
        this.showCompletedCount = showCompletedCount;
    }

    public void setShowPast90DayCost(boolean showPast90DayCost) {
        this.showPast90DayCost = showPast90DayCost;
    }

    public void setShowRegDate(boolean showRegDate) {
        this.showRegDate = showRegDate;
    }

    public void setShowUnprocessedCount(boolean showUnprocessedCount) {
        this.showUnprocessedCount = showUnprocessedCount;
    }

    /**
     * The arguments are positional booleans in field order. Swapping two of them at a call site
     * still compiles, but it silently sets the wrong flag.
     */
    public GdShowOption(boolean showCompletedCount, boolean showPast90DayCost, boolean showRegDate, boolean hideLogistics, boolean showUnprocessedCount) {
        this.showCompletedCount = showCompletedCount;
        this.showPast90DayCost = showPast90DayCost;
        this.showRegDate = showRegDate;
        this.hideLogistics = hideLogistics;
        this.showUnprocessedCount = showUnprocessedCount;
    }

    /**
     * Java drops its implicit no-argument constructor once any constructor is declared, so this
     * one has to be written out. All five flags start false.
     */
    public GdShowOption() {}
}
