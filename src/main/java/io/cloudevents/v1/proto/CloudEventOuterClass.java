/*
 * Builds the protobuf descriptor for the CloudEvent schema once, in the static initializer that
 * runs when the class loads. The initializer parses the serialized descriptor data against the Any
 * and Timestamp descriptors it depends on. It then picks the top-level message and its two nested
 * messages by index and builds a reflection accessor table for each. getDescriptor returns the
 * shared descriptor, and the package-private fields are visible to other classes in this package.
 */
package io.cloudevents.v1.proto;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class CloudEventOuterClass {

  /**
   * The private constructor blocks instantiation, since the class only carries static state.
   */
  private CloudEventOuterClass() {
  }

  /**
   * This overload registers nothing, so both overloads leave the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it this call would resolve to
    // itself and recurse.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Class initialization finishes before outside callers get here, and the initializer calls
    // this only after assigning the field, so the value is set.
    return descriptor;
  }

  /**
   * Assigned once, in the static initializer.
   */
  private static Descriptors.FileDescriptor
      descriptor;

  static final Descriptors.Descriptor
    internal_static_io_cloudevents_v1_CloudEvent_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_io_cloudevents_v1_CloudEvent_fieldAccessorTable;

  static final Descriptors.Descriptor
    internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_fieldAccessorTable;

  static final Descriptors.Descriptor
    internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_fieldAccessorTable;

  static {
    // Serialized descriptor bytes split across concatenated literals; the dependency array,
    // nested-type indexes and accessor names below must agree with it.
    String[] descriptorData = {
      "\n\020CloudEvent.proto\022\021io.cloudevents.v1\032\031g" +
      "oogle/protobuf/any.proto\032\037google/protobu" +
      "f/timestamp.proto\"\260\004\n\nCloudEvent\022\n\n\002id\030\001" +
      " \001(\t\022\016\n\006source\030\002 \001(\t\022\024\n\014spec_version\030\003 " +
      "\001(\t\022\014\n\004type\030\004 \001(\t\022A\n\nattributes\030\005 \003(\0132-" +
      ".io.cloudevents.v1.CloudEvent.AttributesE" +
      "ntry\022\025\n\013binary_data\030\006 \001(\014H\000\022\023\n\ttext_data" +
      "\030\007 \001(\tH\000\022*\n\nproto_data\030\010 \001(\0132\024.google.pr" +
      "otobuf.AnyH\000\032i\n\017AttributesEntry\022\013\n\003key\030\001" +
      " \001(\t\022E\n\005value\030\002 \001(\01326.io.cloudevents.v1." +
      "CloudEvent.CloudEventAttributeValue:\0028\001\032" +
      "\323\001\n\030CloudEventAttributeValue\022\024\n\nce_boole" +
      "an\030\001 \001(\010H\000\022\024\n\nce_integer\030\002 \001(\005H\000\022\023\n\tce_st" +
      "ring\030\003 \001(\tH\000\022\022\n\010ce_bytes\030\004 \001(\014H\000\022\020\n\006ce_ur" +
      "i\030\005 \001(\tH\000\022\024\n\nce_uri_ref\030\006 \001(\tH\000\0222\n\014ce_ti" +
      "mestamp\030\007 \001(\0132\032.google.protobuf.Timestam" +
      "pH\000B\006\n\004attrB\006\n\004dataB7\n\027io.cloudevents.v1." +
      "protoP\001Z\032cloudevents.io/genproto/v1b\006pro" +
      "to3"
    };
    // The dependencies are passed as built descriptors so that the references to Any and Timestamp
    // in the data resolve.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AnyProto.getDescriptor(),
          TimestampProto.getDescriptor(),
        });
    internal_static_io_cloudevents_v1_CloudEvent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names list each field's camel-case name in field order, then each oneof name, so "Data"
    // comes last; the order and count must match the descriptor.
    internal_static_io_cloudevents_v1_CloudEvent_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_io_cloudevents_v1_CloudEvent_descriptor,
        new String[] { "Id", "Source", "SpecVersion", "Type", "Attributes", "BinaryData", "TextData", "ProtoData", "Data", });
    // Index 0 takes the first nested type, which the accessor names "Key" and "Value" assume.
    internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_descriptor =
      internal_static_io_cloudevents_v1_CloudEvent_descriptor.getNestedTypes().get(0);
    internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_descriptor,
        new String[] { "Key", "Value", });
    // Index 1 takes the second nested type, whose accessor names end with the oneof name "Attr".
    internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_descriptor =
      internal_static_io_cloudevents_v1_CloudEvent_descriptor.getNestedTypes().get(1);
    internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_descriptor,
        new String[] { "CeBoolean", "CeInteger", "CeString", "CeBytes", "CeUri", "CeUriRef", "CeTimestamp", "Attr", });
    // The results are discarded; the calls only ensure the Any and Timestamp descriptor classes
    // are loaded and initialized.
    AnyProto.getDescriptor();
    TimestampProto.getDescriptor();
  }

}
