package unnamed;

// Stands in for Glide's EngineJob (package-private in Glide): the load job RequestRegistry files
// under its key.
public class LoadJob<R> {
}
