package unnamed;

/** Stands in for the measurement service's app-launch parcel (play-services-measurement-impl, not served). */
public class LaunchParams {
}
