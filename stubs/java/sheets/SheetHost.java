// Stand-in for the Cashfree PG UI's bottom sheet that DialogShowListener's last action expands
// (the SDK is not served by any registry); nothing in these sources shows one.
package sheets;

public class SheetHost {
    public static int collapsedHeight;
}
