/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.privevia.assemble.jobschedule;

public class JobScheduleUtils {
}
