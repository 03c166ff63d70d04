/*
 * Contract interface adding no methods beyond Lifecycle's dispose.
 */
package app.page.empty;

import app.mvp.base.Lifecycle;

public interface EmptyContract extends Lifecycle {

}
