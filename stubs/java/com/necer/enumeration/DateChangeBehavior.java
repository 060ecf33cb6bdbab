/*
 * Stand-in for NCalendar 5 (com.necer, not served by the registry): only the members this project
 * calls, written from its callers; not the library's code.
 */
package com.necer.enumeration;

/** What made the calendar'"'"'s date change. */
public enum DateChangeBehavior {
    INITIALIZE, API, CLICK, PAGE
}
