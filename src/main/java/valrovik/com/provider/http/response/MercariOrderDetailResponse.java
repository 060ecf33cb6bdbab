package valrovik.com.provider.http.response;

import valrovik.com.provider.model.MercariConsultOrdersResponse;

/** One flea-market consult order (GET api/order/mercari/{id}), with the fields the order list has. */
public class MercariOrderDetailResponse extends MercariConsultOrdersResponse {
}
