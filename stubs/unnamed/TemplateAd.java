package unnamed;

import android.os.IInterface;

/** Stands in for play-services-ads' custom-template ad binder interface (served only under a shrunk name). */
public interface TemplateAd extends IInterface {
}
