package com.google.android.gms.games;

/** Stand-in for the games service's options and their builder. */
public class g {
	public final boolean showConnectingPopup;

	private g(boolean showConnectingPopup) { this.showConnectingPopup = showConnectingPopup; }

	public static Builder a() { return new Builder(); }

	public static class Builder {
		private boolean showConnectingPopup = true;

		public Builder a(boolean showConnectingPopup) {
			this.showConnectingPopup = showConnectingPopup;
			return this;
		}

		public g a() { return new g(showConnectingPopup); }
	}
}
