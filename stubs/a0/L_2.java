// Stand-in for AndroidX Activity's result contracts; kind 2 starts an activity for its result.
package a0;

import android.content.Intent;

import result.ResultData;

public final class L_2 {
    public final int kind;

    public L_2(int kind) {
        this.kind = kind;
    }

    public ResultData parseResult(int resultCode, Intent data) {
        return new ResultData(resultCode, data);
    }
}
