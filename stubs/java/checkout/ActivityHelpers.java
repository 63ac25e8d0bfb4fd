// Stand-in for the Cashfree PG UI's base of its checkout screens (the SDK is not served by any
// registry; the checkout pieces name it checkout.ActivityHelpers). The view models hold a screen as it.
package checkout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityHelpers extends AppCompatActivity {
}
