/*
 * Shared function that accepts a Boolean, ignores it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

	public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

	public NoOpBooleanCallback() {
		super(1);
	}

	@Override
	public Unit invoke(Boolean value) {
		// Unboxing here throws NullPointerException for a null argument.
		value.booleanValue();
		return Unit.INSTANCE;
	}

}
