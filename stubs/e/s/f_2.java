// Stands for androidx.multidex.MultiDexApplication under its shrunk name.
package e.s;

import androidx.multidex.MultiDexApplication;

public class f_2 extends MultiDexApplication {
}
