/*
 * Describes an update: a file, version name, version code and description, plus an optional
 * version response. The four-value constructor leaves versionModel null, and the five-value one
 * also sets it. The no-argument constructor leaves every reference null and versionCode at 0.
 * Receivers should therefore expect a null versionModel unless the full constructor or
 * setVersionModel was used.
 */
package valrovik.com.provider.rxevent;

import java.io.File;
import java.io.Serializable;

import valrovik.com.provider.http.response.VersionModelResponse;

public class RxUpdateEvent implements Serializable{

	private VersionModelResponse versionModel;

	private File file;
	private String versionName;
	private int versionCode;
	private String description;

	public RxUpdateEvent(File file, String versionName, int versionCode, String description) {
		super();
		this.file = file;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.description = description;
	}

	public RxUpdateEvent() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public File getFile() {
		return file;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public VersionModelResponse getVersionModel() {
		return versionModel;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionModel(VersionModelResponse versionModel) {
		this.versionModel = versionModel;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public RxUpdateEvent(VersionModelResponse versionModel, File file, String versionName, int versionCode, String description) {
		super();
		this.versionModel = versionModel;
		this.file = file;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.description = description;
	}
}
