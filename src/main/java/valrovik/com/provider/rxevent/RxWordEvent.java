/*
 * Carries no data; its type alone is the whole message.
 */
package valrovik.com.provider.rxevent;

import java.io.Serializable;

public class RxWordEvent implements Serializable{

	public RxWordEvent() {
		super();
	}
}
