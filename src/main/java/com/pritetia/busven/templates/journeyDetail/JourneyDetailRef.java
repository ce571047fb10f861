/*
 * Reads the required ref attribute of the JourneyDetailRef element that each Departure carries.
 */
package com.pritetia.busven.templates.journeyDetail;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "JourneyDetailRef")
public class JourneyDetailRef {

    @Attribute(name = "ref")
    public String ref;

}
