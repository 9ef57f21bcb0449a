// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by Maven Central):
// an Activity that implements this keeps the system density (AutoSize leaves it unadapted).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
