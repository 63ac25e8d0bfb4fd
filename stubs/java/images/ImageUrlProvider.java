// Stand-in for the Cashfree PG UI's logo address builder (the SDK is not served by any registry;
// the checkout pieces name it images.ImageUrlProvider, images.ImageUrlHelper and
// imageurl.ImageUrlBuilder). Written from its callers: a logo of the given size ("128/") for a key.
package images;

public final class ImageUrlProvider {
    private ImageUrlProvider() {
    }

    public static String getUrlFromKey(String key, String size) {
        return "logos/" + size + key + ".png";
    }
}
