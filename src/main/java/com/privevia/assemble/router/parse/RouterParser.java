/*
 * Reads a routing XML file from the app's assets with a SAX reader and returns the RouterXml that
 * SaxHandler builds during the parse.
 */
package com.privevia.assemble.router.parse;

import android.content.Context;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RouterParser {
    /**
     * The asset stream opened here is closed before this method returns. Missing assets or malformed XML
     * propagate as exceptions to the caller.
     */
    public static RouterXml parse(Context c, String xmlAssetName) throws Exception {
        InputStream in = c.getAssets().open(xmlAssetName);
        try {
            InputSource source = new InputSource(in);
            XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser()
                    .getXMLReader();
            // 禁止解析外部实体
            try {
                // Turns off external general and parameter entities; a reader that rejects a
                // feature throws a SAXException subtype, which is ignored so parsing still
                // proceeds.
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
            }
            SaxHandler handler = new SaxHandler();
            xmlReader.setContentHandler(handler);
            xmlReader.parse(source);
            // The RouterXml is created in the handler's startDocument, so it is non-null once
            // parse returns normally.
            return handler.getRouterXml();
        } finally {
            in.close();
        }
    }
}
