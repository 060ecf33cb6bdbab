package valrovik.com.provider.http.response;

/**
 * 转账回执实体
 */
public class CoinTransferResponse extends HttpBaseResponse {
}
