package com.dalmeto.awsst.config.imprt;

import static com.dalmeto.awsst.AwsstUtils.requireNonNull;

import com.dalmeto.awsst.config.RootFolderPath;

import java.util.Objects;

/**
 * Immutable value object; path and user name are never null once constructed.
 */
public class ImportSettingsImpl implements ImportSettings {
	private final RootFolderPath path;
	private final boolean isMergePatients;
	private final String userName;

	private ImportSettingsImpl(final RootFolderPath path, final boolean isMergePatients, final String userName) {
		this.path = requireNonNull(path, "path may not be null");
		this.isMergePatients = isMergePatients;
		this.userName = requireNonNull(userName, "userName may not be null");
	}

	/**
	 * Erzeugt eine Instanz von {@link ImportSettingsImpl}
	 *
	 * @param path           siehe {@link ImportSettings#getPath()}
	 * @param isMergePatients    siehe {@link ImportSettings#isMergePatients()}
	 * @param userName       siehe {@link ImportSettingsImpl#getUserName()}
	 * @return eine Importsettings Instanz.
	 */
	public static ImportSettingsImpl of(final RootFolderPath path, final boolean isMergePatients, final String userName) {
		return new ImportSettingsImpl(path, isMergePatients, userName);
	}

	/**
	 * Erzeugt eine Instanz von {@link ImportSettings}
	 *
	 * @param settings eine Instanz von {@link ImportSettings}
	 * @return eine Importsettings Instanz mit Daten aus einer anderen Instanz.
	 */
	public static ImportSettingsImpl from(final ImportSettings settings) {
		// Takes a snapshot of the three getters at call time. Throws if the source returns a null
		// path or user name.
		requireNonNull(settings, "settings may not be null");

		final var path = settings.getPath();
		final var isMergePatients = settings.isMergePatients();
		final var userIdent = settings.getUserName();


		return new ImportSettingsImpl(path, isMergePatients, userIdent);
	}

	@Override
	public RootFolderPath getPath() {
		return this.path;
	}

	@Override
	public boolean isMergePatients() {
		return this.isMergePatients;
	}

	@Override
	public String getUserName() {
		return this.userName;
	}

	@Override
	public String toString() {
		return "[path=" + path + //
				", isMergePatients=" + isMergePatients + //
				", userName=" + userName + "]";
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal objects hash alike.
		return Objects.hash(isMergePatients, path, userName);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match. A subclass or another ImportSettings implementation with
		// equal values is never equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final var other = (ImportSettingsImpl) obj;
		return isMergePatients == other.isMergePatients && //
				Objects.equals(path, other.path) && //
				Objects.equals(userName, other.userName);
	}

}
