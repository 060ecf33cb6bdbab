/*
 * Holds four long counters and defines value equality over all of them, so two instances with the
 * same id and counts compare equal and hash alike.
 */
package valrovik.com.provider.http.response;

public class MallProductAnalysis extends HttpBaseResponse {
    private long id;
    private long stockNum;
    private long popularityCount;
    private long saleNum ;

    public long getId() {
        return id;
    }

    public long getPopularityCount() {
        return popularityCount;
    }

    public long getSaleNum() {
        return saleNum;
    }

    public long getStockNum() {
        return stockNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPopularityCount(long popularityCount) {
        this.popularityCount = popularityCount;
    }

    public void setSaleNum(long saleNum) {
        this.saleNum = saleNum;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // MallProductAnalysis, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MallProductAnalysis that = (MallProductAnalysis) o;

        if (id != that.id) {
            return false;
        }

        if (stockNum != that.stockNum) {
            return false;
        }
        if (popularityCount != that.popularityCount) {
            return false;
        }
        return saleNum == that.saleNum;

    }

    @Override
    public int hashCode() {
        // Folds each 64-bit field into 32 bits by XORing its high and low halves, then combines
        // them with the factor 31; for example, id 1 gives 1, and stockNum 2 then gives 31*1+2 =
        // 33.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (stockNum ^ (stockNum >>> 32));
        result = 31 * result + (int) (popularityCount ^ (popularityCount >>> 32));
        result = 31 * result + (int) (saleNum ^ (saleNum >>> 32));
        return result;
    }
}
