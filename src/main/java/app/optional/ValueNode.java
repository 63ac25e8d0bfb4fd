package app.optional;

// Node for values added as strings; ToStringHelper always prints these.
public final class ValueNode extends android.support.v4.media.session.j_2 {
}
