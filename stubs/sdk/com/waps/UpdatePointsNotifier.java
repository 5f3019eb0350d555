/* Stand-in for the WAPS points SDK's callback, which no registry serves: what AppConnect reports. */
package com.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int points);

	void getUpdatePointsFailed(String error);
}
