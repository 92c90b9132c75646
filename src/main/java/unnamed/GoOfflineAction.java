package unnamed;

/**
 * Shared instance, scheduled by StyleCollectionsFragment 5000 ms after each Background data
 * change.
 */
public final class GoOfflineAction extends Lambda implements Function0<Unit> {
    public static final GoOfflineAction INSTANCE = new GoOfflineAction();

    // Takes the database offline by interrupting its repo
    @Override
    public Unit invoke() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.ensureRepo();
        RepoManager.interrupt(database.repo);
        return Unit.INSTANCE;
    }

    public GoOfflineAction() {
        super(0);
    }
}
