/*
 * Reports whether an int maps to a known NoteClickListener3 constant, through the shared INSTANCE.
 */
package app.messages;

import com.google.protobuf.m0_2;

public final class EnumValidator implements m0_2 {
	public static final EnumValidator INSTANCE = new EnumValidator();

	@Override
	public final boolean a(int value) {
		return NoteClickListener3.forNumber(value) != null;
	}
}
