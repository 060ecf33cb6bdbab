/*
 * Wraps an IndexAlert; the no-argument constructor leaves it null, and no setter exists to fill it
 * later.
 */
package valrovik.com.provider.rxevent;

import java.io.Serializable;

import valrovik.com.provider.http.response.IndexAlert;

public class RxNotifyEvent implements Serializable{

	private IndexAlert indexAlert;

	public RxNotifyEvent() {
		super();
	}

	public IndexAlert getIndexAlert() {
		return indexAlert;
	}

	public RxNotifyEvent(IndexAlert indexAlert) {
		super();
		this.indexAlert = indexAlert;
	}

}
