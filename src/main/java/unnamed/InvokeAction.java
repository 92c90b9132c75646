package unnamed;

public final class InvokeAction extends Lambda implements Function1<Unit, Unit> {
    public final CapturedAction receiver;

    public InvokeAction(CapturedAction receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(Unit it) {
        receiver.val$i.invoke();
        return Unit.INSTANCE;
    }
}
