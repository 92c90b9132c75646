package unnamed;

/**
 * Boolean callback that ignores its value and returns the shared unit result.
 */
public final class NoOpBooleanCallback extends dp5 implements ro5<Boolean, on5> {

	public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

	public NoOpBooleanCallback() {
		super(1);
	}

	@Override
	public on5 d(Boolean value) {
		// Unboxing makes a null value throw.
		value.booleanValue();
		return on5.a;
	}

}
