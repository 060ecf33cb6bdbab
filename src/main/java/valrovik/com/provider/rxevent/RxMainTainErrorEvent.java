/*
 * The public error text stays null until assigned directly.
 */
package valrovik.com.provider.rxevent;

public class RxMainTainErrorEvent {

	public String error;

	public RxMainTainErrorEvent() {
		super();
	}
}
