/*
 * SAX callback handler that turns a routing XML document into a RouterXml. startDocument creates
 * the result and its two lists, startElement resets the text buffer and opens a new Rule at each
 * rule tag, and characters accumulates text. endElement stores that text by tag name: prefix into
 * the prefix list, default-webview into the result, and schema, action and class into the current
 * Rule, which is appended at the rule's end tag. Tags are matched by qName, so names must appear
 * without a namespace prefix.
 */
package com.privevia.assemble.router.parse;

import com.privevia.assemble.utils.LogUtil;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxHandler extends DefaultHandler {
    /**
     * Holds the text collected by characters() since the most recent element start.
     */
    private String content;
    private RouterXml routerXml;
    private ArrayList<Rule> ruleList;
    private Rule rule;
    private ArrayList<String> schemaPrefixList;

    public RouterXml getRouterXml() {
        return routerXml;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        LogUtil.d("startDocument");
        // A fresh result on each document, so reusing the handler for a second parse does not mix
        // in earlier entries.
        routerXml = new RouterXml();
        ruleList = new ArrayList<>();
        schemaPrefixList = new ArrayList<>();
        // The lists are attached before being filled, so items added during parsing already appear
        // in the RouterXml.
        routerXml.setRuleList(ruleList);
        routerXml.setSchemaPrefixList(schemaPrefixList);
    }


    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        LogUtil.d("startElement uri:" + uri + ",localName:" + localName + ",qName:" + qName);
        content = "";
        if ("rule".equals(qName)) {
            //当遇到<rule>的开始标记，新建rules对象
            rule = new Rule();
        } else if ("schema-prefix".equals(qName)) {
        }
    }


    /**
     * SAX may split one text node across several calls; the chunks are joined into content.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Chunks are concatenated as new Strings, so for a node delivered as "ab" and "c" content
        // becomes "abc".
        content = content + new String(ch, start, length);
        LogUtil.d("characters:" + content);
    }

    /**
     * 当解析到标签尾部的时候被回调
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        LogUtil.d("endElement uri:" + uri + ",localName:" + localName + ",qName:" + qName);

        // The rule is appended at its end tag, after its child tags have set schema, action and
        // class.
        if ("rule".equals(qName)) {
            //将rule添加到ruleList中
            ruleList.add(rule);
        }


        // content is reset at each element start, so an empty tag yields an empty string.
        if ("prefix".equals(qName)) {
            // Text is stored untrimmed and duplicates are kept, so whitespace inside a prefix tag
            // becomes part of the prefix.
            schemaPrefixList.add(content);
        } else if ("default-webview".equals(qName)) {
            routerXml.setDefaultWebviewSchema(content);
        } else if ("schema".equals(qName)) {
            // Schema, action and class have to sit inside a rule tag: before the first rule, rule
            // is null and these calls throw NullPointerException.
            rule.setSchema(content);
        } else if ("action".equals(qName)) {
            rule.setAction(content);
        } else if ("class".equals(qName)) {
            rule.setClazz(content);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
        LogUtil.d("endDocument");
    }
}
