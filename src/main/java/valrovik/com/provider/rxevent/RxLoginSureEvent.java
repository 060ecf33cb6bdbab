/*
 * Wraps one HeadVOResponse, passed in through the constructor and replaceable through the setter;
 * nothing here checks it for null.
 */
package valrovik.com.provider.rxevent;

import java.io.Serializable;

import valrovik.com.provider.http.response.HeadVOResponse;

public class RxLoginSureEvent implements Serializable{

	private HeadVOResponse headVOResponse;

	public RxLoginSureEvent(HeadVOResponse headVOResponse) {
		this.headVOResponse = headVOResponse;
	}

	public HeadVOResponse getHeadVOResponse() {
		return headVOResponse;
	}

	public void setHeadVOResponse(HeadVOResponse headVOResponse) {
		this.headVOResponse = headVOResponse;
	}
}
