// Stand-in for Material's SideSheetBehavior state-settling task (the real one is private), with only
// the members that the library-internal dispatchers call.
package l8;

public class StateSettlingTracker {
    public boolean b;

    public int a;

    public SettlingSideSheetBehavior this$0;

    public void a(int state) {
    }
}
