/*
 * Looks up the CloudEvent message type in the generated file descriptor at runtime and fills a
 * DynamicMessage field by field, looking each field up by name. The command-line arguments supply
 * the event's id, source, type, text payload and any string attributes. After a round trip through
 * bytes, the text-format dump is printed first and then the encoded length.
 */
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.TextFormat;
import io.cloudevents.v1.proto.CloudEventOuterClass;

/**
 * Builds a CloudEvent from its arguments, encodes it, decodes the bytes and prints the result.
 * Usage: SendEvent ID SOURCE TYPE TEXT [KEY=VALUE ...]
 */
public class SendEvent {

  public static void main(String[] args) throws Exception {
    // Four positional arguments are required; with fewer, it prints usage and exits with status 2
    // before any descriptor work.
    if (args.length < 4) {
      System.err.println("usage: SendEvent ID SOURCE TYPE TEXT [KEY=VALUE ...]");
      System.exit(2);
    }
    Descriptors.Descriptor event =
      CloudEventOuterClass.getDescriptor().findMessageTypeByName("CloudEvent");
    // Each attributes element is an entry message, and its value is itself a nested message type,
    // so both descriptors are needed to build an attribute.
    Descriptors.Descriptor entryType = event.findFieldByName("attributes").getMessageType();
    Descriptors.Descriptor valueType = entryType.findFieldByName("value").getMessageType();
    // The spec version is always the constant "1.0", not an argument.
    DynamicMessage.Builder builder = DynamicMessage.newBuilder(event)
      .setField(event.findFieldByName("id"), args[0])
      .setField(event.findFieldByName("source"), args[1])
      .setField(event.findFieldByName("spec_version"), "1.0")
      .setField(event.findFieldByName("type"), args[2])
      .setField(event.findFieldByName("text_data"), args[3]);
    for (int i = 4; i < args.length; i++) {
      // The limit of 2 splits only at the first '=', so "k=a=b" gives key "k" and value "a=b"; an
      // argument without '=' yields one element.
      String[] pair = args[i].split("=", 2);
      if (pair.length < 2) {
        System.err.println("not KEY=VALUE: " + args[i]);
        System.exit(2);
      }
      // Every attribute value is stored in the ce_string field, whatever its text looks like.
      builder.addRepeatedField(event.findFieldByName("attributes"),
        DynamicMessage.newBuilder(entryType)
          .setField(entryType.findFieldByName("key"), pair[0])
          .setField(entryType.findFieldByName("value"), DynamicMessage.newBuilder(valueType)
            .setField(valueType.findFieldByName("ce_string"), pair[1]).build())
          .build());
    }
    byte[] encoded = builder.build().toByteArray();

    // The registry carries the extensions declared in the proto file so parsing can recognise
    // them.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    CloudEventOuterClass.registerAllExtensions(registry);
    DynamicMessage decoded = DynamicMessage.parseFrom(event, encoded, registry);
    System.out.print(TextFormat.printer().printToString(decoded));
    System.out.println("encoded size: " + encoded.length + " bytes");
  }
}
