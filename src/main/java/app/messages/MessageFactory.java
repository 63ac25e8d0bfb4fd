/*
 * Creates a builder over the default instance of a message type chosen by number in
 * defaultInstanceOf. The single-int constructor passes its choice straight through. Each of the
 * others maps a kind into its own fixed range, and the type of its second argument only selects
 * which range applies.
 */
package app.messages;

import com.google.protobuf.f0_2;
import com.google.protobuf.i0_2;
import protocommon.KindFourteenMessage;
import protoextra.KindFifteenMessage;
import protoextra.KindSeventeenMessage;
import protoextra.KindSixteenMessage;
import util.Registry;

public final class MessageFactory extends f0_2 {
	public MessageFactory(int choice) {
		super(defaultInstanceOf(choice));
	}
	/**
	 * Keeps 1 to 3 and turns any other kind into 0, which falls to EmiSelectionState; for example,
	 * kind 7 gives 0. The tag is never read.
	 */
	public MessageFactory(int kind, int tag) {
		this(kind == 1 ? 1 : kind == 2 ? 2 : kind == 3 ? 3 : 0);
	}
	/**
	 * Keeps 7 to 13 and sends anything outside to 6; for example, 13 gives TextColorMessage and 20
	 * gives KindSixMessage. The registry is never read.
	 */
	public MessageFactory(int kind, Registry registry) {
		this(kind < 7 || kind > 13 ? 6 : kind);
	}
	/**
	 * Kind 5 stays 5, and every other kind becomes 4.
	 */
	public MessageFactory(int kind, Object placeholder) {
		this(kind == 5 ? 5 : 4);
	}
	/**
	 * Only 16 and 17 pass through, and anything else becomes 15, so choice 14 is reachable only
	 * through the single-int constructor.
	 */
	public MessageFactory(int kind, Tracker tracker) {
		this(kind == 16 ? 16 : kind == 17 ? 17 : 15);
	}
	// Default instance of the message type this builder kind creates.
	private static i0_2 defaultInstanceOf(int choice) {
		return switch (choice) {
			case 17 -> KindSeventeenMessage.getDefaultInstance();
			case 16 -> KindSixteenMessage.getDefaultInstance();
			case 15 -> KindFifteenMessage.getDefaultInstance();
			case 14 -> KindFourteenMessage.getDefaultInstance();
			case 13 -> TextColorMessage.getDefaultInstance();
			case 12 -> KindTwelveMessage.getDefaultInstance();
			case 11 -> KindElevenMessage.getDefaultInstance();
			case 10 -> KindTenMessage.getDefaultInstance();
			case 9 -> KindNineMessage.getDefaultInstance();
			case 8 -> KindEightMessage.getDefaultInstance();
			case 7 -> KindSevenMessage.getDefaultInstance();
			case 6 -> KindSixMessage.getDefaultInstance();
			case 5 -> KindFiveMessage.getDefaultInstance();
			case 4 -> KindFourMessage.getDefaultInstance();
			case 3 -> KindThreeMessage.getDefaultInstance();
			case 2 -> KindTwoMessage.getDefaultInstance();
			case 1 -> IntValueMessage.getDefaultInstance();
			default -> EmiSelectionState.getDefaultInstance();
		};
	}
}
