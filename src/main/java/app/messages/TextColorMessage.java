/*
 * Holds two strings, a text and a hex color, in a message type with one shared default instance
 * that is registered with i0_2 when the class loads. The n method answers each request the base
 * class makes: the default or a fresh instance, a MessageFactory builder, the field list and a
 * parser built once on demand.
 */
package app.messages;

import com.google.protobuf.g0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.t1_2;
import util.Registry;

public final class TextColorMessage extends i0_2 {
	public static final int TEXT_FIELD_NUMBER = 1;
	public static final int HEX_COLOR_FIELD_NUMBER = 2;
	private static final TextColorMessage DEFAULT_INSTANCE;

	/**
	 * Both fields start as empty strings rather than null, so the getters on the default instance
	 * return empty strings.
	 */
	private String text_ = "";
	private String hexColor_ = "";
	private static volatile o1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new TextColorMessage();
		i0_2.v(TextColorMessage.class, DEFAULT_INSTANCE);
	}

	public static TextColorMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Returns the default instance of this message type.
	 *
	 * @return The default instance.
	 */
	public static TextColorMessage defaultInstance() {
		return getDefaultInstance();
	}

	public final String getText() {
		return this.text_;
	}

	public final String getHexColor() {
		return this.hexColor_;
	}
	@Override public final Object n(h0_2 method) {
		return switch (method) {
			case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
			case NEW_MUTABLE_INSTANCE -> new TextColorMessage();
			// Kind 13 lies inside the registry constructor's 7 to 13 range, so the builder wraps
			// this type's default; the null registry is never read.
			case NEW_BUILDER -> new MessageFactory(13, (Registry) null);
			case BUILD_MESSAGE_INFO -> {
				// Listed in field-number order, with text_ for 1 and hexColor_ for 2.
				Object[] objectArray0 = {"text_", "hexColor_"};
				yield new t1_2(DEFAULT_INSTANCE, "", objectArray0);
			}
			case GET_PARSER -> {
				// The volatile field is read once unlocked and checked again under the class lock,
				// so concurrent first calls publish a single parser.
				o1_2 obj1 = PARSER;
				if(obj1 == null) {
					synchronized(TextColorMessage.class) {
						obj1 = TextColorMessage.PARSER;
						if(obj1 == null) {
							obj1 = new g0_2(TextColorMessage.DEFAULT_INSTANCE);
							TextColorMessage.PARSER = obj1;
						}
					}
				}
				yield obj1;
			}
			// Always reports 1 and ignores the set request.
			case GET_MEMOIZED_IS_INITIALIZED -> (byte)1;
			case SET_MEMOIZED_IS_INITIALIZED -> null;
			default -> throw new UnsupportedOperationException();
		};
	}
}
