package unnamed;

// Stands in for the ads' native JavaScript engine holder (play-services-ads internal).
public final class NativeJsHost {
    public JsMessenger messenger;
}
