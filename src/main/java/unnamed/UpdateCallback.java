/*
 * Single-method callback for update payloads, whose parameters are non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface UpdateCallback
{
    void onUpdate(UpdatePayload payload);
}
