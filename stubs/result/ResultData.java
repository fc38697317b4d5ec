// Stand-in for AndroidX Activity's activity result: s is the result code, t the returned data.
package result;

import android.content.Intent;

public final class ResultData {
    public final int s;
    public final Intent t;

    public ResultData(int resultCode, Intent data) {
        this.s = resultCode;
        this.t = data;
    }
}
