// Stands for de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20 under its shrunk name.
package h.a.a.h;

import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;

public class a extends ApacheSoftwareLicense20 {
}
