/*
 * Parses JSON text and serializes maps and lists through JSONObject and JSONArray. The
 * ParseOptions taken from JsonDefaults.reader drive parsing and also create new arrays and
 * objects.
 */
package json;

import com.jayway.jsonpath.InvalidJsonException;

import java.util.List;
import java.util.Map;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;
import net.minidev.json.parser.ParseException;

import jsonsupport.JsonDefaults;
import jsonsupport.JsonOutputStyle;

import parser.ParserImpl;
import parser.ParserSession;

import mapper.ParseOptions;

import app.bridge.AbstractJsonProvider;

final public class JsonSimpleProvider extends AbstractJsonProvider {
    public final ParseOptions parseOptions;
    public final int mode;

    public JsonSimpleProvider() {
        mode = -1;
        parseOptions = JsonDefaults.reader.options;
    }

    @Override
    public Object parseJson(String json) {
        try{
            // A new session is built for every call with mode -1, so each parse starts from a
            // fresh session.
            ParserSession ps = new ParserSession(mode);
            // the string parser is created lazily on first use
            if (ps.stringParser == null) {
                ps.stringParser = new ParserImpl(mode);
            }
            // A ParseException is rethrown unchecked as InvalidJsonException.
            return ps.stringParser.parse(json, parseOptions);
        }catch (ParseException e){
            throw new InvalidJsonException(e);
        }
    }

    @Override
    public String toJson(Object obj) {
        // Only maps and lists can be serialized, both in the default output style; any other
        // object leads to an exception.
        if (obj instanceof Map<?,?>){
            return JSONObject.toJSONString((Map) obj, JsonOutputStyle.DEFAULT);
        }else if (obj instanceof List<?>){
            return JSONArray.toJSONString((List) obj, JsonOutputStyle.DEFAULT);
        }else{
            throw new UnsupportedOperationException(obj.getClass().getName()+" can not be converted to JSON");
        }
    }

    @Override
    public Object createArray() {
        // New containers come from the same parse options that are passed to the parser.
        return parseOptions.createArray();
    }

    @Override
    public Object createObject() {
        return parseOptions.createObject();
    }
}
