package app.intent.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Subclasses only build the input intent; every result is resultCode and intent, unchanged,
 * wrapped together in one ActivityResult.
 */
public abstract class IntentContract<I> extends ActivityResultContract {

	@Override
	public Object parseResult(int resultCode, Intent intent) {
		return new ActivityResult(resultCode, intent);
	}
}
