/*
 * Carries the version response that prompts a forced update; the constructor and setter store the
 * given response as is, with no checks.
 */
package valrovik.com.provider.rxevent;

import java.io.Serializable;

import valrovik.com.provider.http.response.VersionModelResponse;

public class RxForceUpdateEvent implements Serializable {

	private VersionModelResponse versionModel;

	public RxForceUpdateEvent(VersionModelResponse versionModel) {
		this.versionModel = versionModel;
	}

	public VersionModelResponse getVersionModel() {
		return versionModel;
	}

	public void setVersionModel(VersionModelResponse versionModel) {
		this.versionModel = versionModel;
	}
}
