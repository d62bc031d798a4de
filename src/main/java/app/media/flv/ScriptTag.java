/*
 * Parses a tag whose body holds two AMF values: a string name followed by a metadata value. The
 * superclass constructor reads the header and body first, and then the body is decoded here.
 * serialize rebuilds a body from the two fields when getBody finds body null. Equality and hashing
 * extend FlvTag's with both fields.
 */
package app.media.flv;

import com.stw.core.media.format.flv.FlvException;

import amf.AmfObject;
import amf.AmfReader;
import amf.AmfString;
import media.ByteSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ScriptTag extends FlvTag implements Cloneable {
    public String scriptName;
    public AmfObject metaData;

    public ScriptTag(final ByteSource byteSource) throws IOException, FlvException {
        super(byteSource);
        DataInputStream dataInputStream = null;
        try {
            // The first value must be an AmfString, or the cast throws ClassCastException.
            dataInputStream = new DataInputStream(new ByteArrayInputStream(this.body));
            this.scriptName = ((AmfString)AmfReader.read(dataInputStream)).getValue();
            this.metaData = AmfReader.read(dataInputStream);
        } finally {
            if (dataInputStream != null) {
                dataInputStream.close();
            }
        }
    }

    /**
     * Encodes the name as an AmfString and then the metadata, in the order the constructor reads
     * them.
     */
    @Override
    public byte[] serialize() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.write(new AmfString(this.scriptName).serialize());
            dataOutputStream.write(this.metaData.serialize());
        } catch (IOException ex) {

        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Null-safe comparison of metaData and scriptName, on top of every field FlvTag compares.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (super.equals(o) == false) {
            return false;
        }
        if (o instanceof ScriptTag == false) {
            return false;
        }
        final ScriptTag scriptTag = (ScriptTag)o;
        if (this.metaData == null) {
            if (scriptTag.metaData != null) {
                return false;
            }
        }
        else if (this.metaData.equals(scriptTag.metaData) == false) {
            return false;
        }
        if (this.scriptName == null) {
            if (scriptTag.scriptName != null) {
                return false;
            }
        }
        else if (this.scriptName.equals(scriptTag.scriptName) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31 + ((this.metaData == null) ? 0 : this.metaData.hashCode())) * 31 + ((this.scriptName == null) ? 0 : this.scriptName.hashCode());
    }

    /**
     * Always reports 18, which buildHeader writes as the type byte; the type field still keeps the
     * byte read from the stream.
     */
    @Override
    public byte getType() {
        return 18;
    }

    /**
     * super.clone already copies the byte arrays; the metadata object is cloned too, so the copy
     * does not share it.
     */
    @Override
    public ScriptTag clone() {
        final ScriptTag scriptTag = (ScriptTag)super.clone();
        scriptTag.metaData = this.metaData.clone();
        return scriptTag;
    }

    public AmfObject getMetaData() {
        return this.metaData;
    }

    public String getScriptName() {
        return this.scriptName;
    }
}
