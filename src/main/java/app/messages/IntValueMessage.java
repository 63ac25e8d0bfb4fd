/*
 * Holds a single int value in a message type with one shared default instance, registered with
 * i0_2 when the class loads. The n method answers each request the base class makes: the default
 * or a fresh instance, a builder, the field list and a parser created on first use.
 */
package app.messages;

import com.google.protobuf.g0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.t1_2;

public final class IntValueMessage extends i0_2 {
	public static final int VALUE_FIELD_NUMBER = 1;
	private static final IntValueMessage DEFAULT_INSTANCE;

	private int value_;
	private static volatile o1_2 PARSER;
	static {
		DEFAULT_INSTANCE = new IntValueMessage();
		i0_2.v(IntValueMessage.class, DEFAULT_INSTANCE);
	}

	public static IntValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Returns the default instance of this message type.
	 *
	 * @return The default instance.
	 */
	public static IntValueMessage defaultInstance() {
		return getDefaultInstance();
	}

	public final int getValue() {
		return value_;
	}
	@Override public final Object n(h0_2 method) {
		return switch (method) {
			case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
			case NEW_MUTABLE_INSTANCE -> new IntValueMessage();
			// Kind 1 makes MessageFactory wrap this type's default instance; that constructor
			// never reads the 0 tag.
			case NEW_BUILDER -> new MessageFactory(1, (int) 0);
			case BUILD_MESSAGE_INFO -> {
				// Only value_ is listed, matching VALUE_FIELD_NUMBER 1.
				Object[] objectArray0 = {"value_"};
				yield new t1_2(DEFAULT_INSTANCE, "", objectArray0);
			}
			case GET_PARSER -> {
				// The volatile PARSER is read once without the lock and checked again inside it,
				// so concurrent first calls end up sharing one parser.
				o1_2 obj1 = PARSER;
				if(obj1 == null) {
					synchronized(IntValueMessage.class) {
						obj1 = IntValueMessage.PARSER;
						if(obj1 == null) {
							obj1 = new g0_2(IntValueMessage.DEFAULT_INSTANCE);
							IntValueMessage.PARSER = obj1;
						}
					}
				}
				yield obj1;
			}
			// Always reports 1 and ignores the set request, so no memoized flag is stored.
			case GET_MEMOIZED_IS_INITIALIZED -> (byte)1;
			case SET_MEMOIZED_IS_INITIALIZED -> null;
			default -> throw new UnsupportedOperationException();
		};
	}

}
