package com.privitec.androidapp.modal;

/**
 * One promo-slider item of the startup fs/rs lists: the same four keys (matchid, contestid, type,
 * url) as {@link F}, under the name the slider code reads.
 */
public class ContestLink extends F {
}
